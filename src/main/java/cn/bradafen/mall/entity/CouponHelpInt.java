/*
 * Marks a field with one int value that stays readable at run time through reflection, for example
 * via Field.getAnnotation.
 */
package cn.bradafen.mall.entity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)  
@Target(ElementType.FIELD)  
public @interface CouponHelpInt {
	int value();
}
