// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a custom Param; RxHttp gets a static method of that name. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Param {
    String methodName();
}
