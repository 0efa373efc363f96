// Stand-in for the DAO library's annotation of the same name, which no registry serves.
package com.bj58.sfft.utility.dao.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NotDBColumn {}
