/*
 * Names a class's module; Store puts this name into every stored key for that class's annotated
 * fields.
 */
package com.lanravio.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Module {
	String name();

}
