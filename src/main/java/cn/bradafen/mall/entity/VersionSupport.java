/*
 * Annotation with an int id and a String value; with no retention set, it defaults to CLASS, so
 * reflection at runtime cannot read it.
 */
package cn.bradafen.mall.entity;

public @interface VersionSupport
{
  public abstract int id();
  
  public abstract String value();
}
