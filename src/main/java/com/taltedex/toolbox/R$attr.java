/*
 * Declares an empty final class that has no fields or methods.
 */
package com.taltedex.toolbox;

public final class R$attr {
}
