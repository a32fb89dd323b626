package com.talnolio.ls;

/**
 * Marks a member that the obfuscator must keep under its own name, such as a program's main
 * method.
 */
public @interface ProguardKeep {
}
