/*
 * Declares an empty final class with no fields or methods.
 */
package com.torlavan.alpha.utils;

public final /* synthetic */ class FileUtil$$ExternalSyntheticApiModelOutline0 {
}
