#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (exec-maven-plugin).

1. Unzips each AAR that maven-dependency-plugin copied to target/aar-files and puts its classes.jar
   (and libs/*.jar) into target/classes, where javac, kotlinc and surefire find them.
2. Makes copies of the app's and the AARs' resources that Debian's aapt 1 (Android 10, API 29) can
   read: <id> tags become <item type="id">, android attributes newer than API 29 are dropped from
   XML attributes and styles, and renamed to app attributes inside declare-styleable, so that the
   R fields the library code reads still exist.
3. Runs aapt: target/resources.ap_ (read by Robolectric through test_config.properties) and the R
   classes for the app, the packages in r-packages.txt and the AARs whose classes read their R.
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(base, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
CLASSES_ONLY = ("com.android.support_", "android.arch.")

def unpack_aars():
    aar_dir, out = os.path.join(target, "aar-files"), os.path.join(target, "aars")
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    names = sorted(f[:-4] for f in os.listdir(aar_dir) if f.endswith(".aar"))
    for name in names:
        dest = os.path.join(out, name)
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_dir, name + ".aar")) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for e in z.infolist():
                    if e.is_dir() or e.filename in ("META-INF/MANIFEST.MF", "module-info.class"):
                        continue
                    z.extract(e, classes)
    return names

def framework_attrs():
    text = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+)", text))

ATTR = re.compile(r'\s+android:([A-Za-z0-9_]+)\s*=\s*"[^"]*"')
ITEM = re.compile(r'\s*<item\s+name="android:([A-Za-z0-9_]+)"[^>]*?(/>|>.*?</item>)', re.S)
STYLEABLE_ATTR = re.compile(r'<attr\b[^>]*?name="android:([A-Za-z0-9_]+)"[^>]*?(/>|>.*?</attr>)', re.S)
MACRO = re.compile(r'\s*<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
ID_TAG = re.compile(r'<id\s+name=')

def fix_xml(path, known, added):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    new = ATTR.sub(lambda m: m.group(0) if m.group(1) in known else "", text)
    new = ITEM.sub(lambda m: m.group(0) if m.group(1) in known else "", new)
    new = ID_TAG.sub('<item type="id" name=', new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
    if "/layout" in path:  # aapt 1 wants an id defined before "@id/x" names it
        new = new.replace('"@id/', '"@+id/')
    def styleable(m):
        if m.group(1) in known:  # a format on an android attr redefines it: keep the reference only
            return '<attr name="android:%s"/>' % m.group(1)
        added.add(m.group(1))
        return '<attr name="android_%s"/>' % m.group(1)
    new = STYLEABLE_ATTR.sub(styleable, new)
    if new != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(new)

def fix_res(res_dir, known, added):
    for d in os.listdir(res_dir):  # resources only for API 30 and up: they name framework resources aapt has not
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res_dir, d))
    paths = [os.path.join(root, f) for root, _, files in os.walk(res_dir) for f in files if f.endswith(".xml")]
    macros = {}
    for path in paths:  # aapt 1 has no <macro>: put each macro's value where it is used
        with open(path, encoding="utf-8") as f:
            text = f.read()
        if "<macro" in text:
            macros.update((m.group(1), m.group(2).strip()) for m in MACRO.finditer(text))
            with open(path, "w", encoding="utf-8") as f:
                f.write(MACRO.sub("", text))
    for path in paths:
        if macros:
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if "@macro/" in text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text))
        fix_xml(path, known, added)

def manifest_package(path):
    with open(path, encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None

def r_readers():
    """Packages whose R class some library class reads."""
    found = set()
    for root, _, files in os.walk(os.path.join(target, "classes")):
        for f in files:
            if f.endswith(".class"):
                with open(os.path.join(root, f), "rb") as fh:
                    found.update(p.decode() for p in re.findall(rb"([a-z][a-z0-9_]*(?:/[a-z0-9_]+)+)/R\$", fh.read()))
    return {p.replace("/", ".") for p in found}

def main():
    names = unpack_aars()
    known = framework_attrs()
    added = set()
    app_res = os.path.join(target, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(base, "src/main/res"), app_res)
    fix_res(app_res, known, added)
    manifest = os.path.join(target, "AndroidManifest.xml")
    shutil.copy(os.path.join(base, "src/main/AndroidManifest.xml"), manifest)
    fix_xml(manifest, known, added)
    res_dirs, packages = [app_res], []
    readers = r_readers()
    for name in names:
        dest = os.path.join(target, "aars", name)
        res = os.path.join(dest, "res")
        if name.startswith(CLASSES_ONLY) or not os.path.isdir(res) or not os.listdir(res):
            continue
        fix_res(res, known, added)
        res_dirs.append(res)
        pkg = manifest_package(os.path.join(dest, "AndroidManifest.xml"))
        if pkg in readers:
            packages.append(pkg)
    if added:
        extra = os.path.join(app_res, "values", "android_newer_attrs.xml")
        os.makedirs(os.path.dirname(extra), exist_ok=True)
        with open(extra, "w") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            f.writelines('    <attr name="android_%s" format="reference|string|integer|float|boolean|color|dimension"/>\n' % a
                         for a in sorted(added))
            f.write("</resources>\n")
    with open(os.path.join(base, "r-packages.txt")) as f:
        packages += [l.strip() for l in f if l.strip() and not l.startswith("#")]
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(target, "resources.ap_")]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
    sys.exit(subprocess.run(cmd).returncode)

main()
