// Stand-in for the RPC serializer's annotation of the same name, which no registry serves.
package com.jx.spat.gaea.serializer.component.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface GaeaMember {}
