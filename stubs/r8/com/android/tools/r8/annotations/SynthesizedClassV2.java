/*
 * Stand-in for R8's marker annotation on the classes it synthesizes (here the interface
 * companions named *$_CC); R8 is not served by a registry. It carries the attributes those
 * classes set and nothing else.
 */
package com.android.tools.r8.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SynthesizedClassV2 {
    int apiLevel();

    int kind();

    String versionHash();
}
