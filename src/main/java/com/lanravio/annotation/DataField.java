/*
 * Marks a view field for saving and restoring; name keys the stored value and type picks how the
 * view is read and written.
 */
package com.lanravio.annotation;

import com.lanravio.enumeration.DataFieldType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DataField {

	String name();

	DataFieldType type();

	String className() default "";

}
