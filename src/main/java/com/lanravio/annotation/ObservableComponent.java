/*
 * Field marker with the same name, type and optional className attributes as DataField, kept at
 * runtime so reflection can read it.
 */
package com.lanravio.annotation;

import com.lanravio.enumeration.DataFieldType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)

public @interface ObservableComponent {
	String name();
	DataFieldType type();
	String className() default "";
}
