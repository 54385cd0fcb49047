/*
 * Thirteen static forwarders take a Hasher as an explicit receiver and call its same-named put
 * method with every argument unchanged. Each one returns the receiver's result typed as
 * PrimitiveSink, so a caller that needs Hasher methods on it again must cast. None of these
 * methods reads, copies or validates its arguments.
 */
package com.google.common.hash;

import com.android.tools.r8.annotations.SynthesizedClassV2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "a6e84b14f4b280855e280440860450dcae571b918dfd8e9a3fb922234654f7d5")
public final class Hasher$_CC {
    public static PrimitiveSink $default$putBoolean(Hasher _this, boolean b) {
        return _this.putBoolean(b);
    }

    public static PrimitiveSink $default$putByte(Hasher _this, byte b) {
        return _this.putByte(b);
    }

    /**
     * Which of the three putBytes overloads runs depends on the static argument type: a
     * ByteBuffer, a whole array, or an array slice.
     */
    public static PrimitiveSink $default$putBytes(Hasher _this, ByteBuffer byteBuffer) {
        return _this.putBytes(byteBuffer);
    }

    public static PrimitiveSink $default$putBytes(Hasher _this, byte[] bytes) {
        return _this.putBytes(bytes);
    }

    /**
     * Offset and length are not checked here; with a 10-byte array, offset 8 and length 4 reach
     * the receiver as given, and the receiver decides what happens with that out-of-range slice.
     */
    public static PrimitiveSink $default$putBytes(Hasher _this, byte[] bytes, int offset, int length) {
        return _this.putBytes(bytes, offset, length);
    }

    public static PrimitiveSink $default$putChar(Hasher _this, char c) {
        return _this.putChar(c);
    }

    public static PrimitiveSink $default$putDouble(Hasher _this, double d) {
        return _this.putDouble(d);
    }

    public static PrimitiveSink $default$putFloat(Hasher _this, float f) {
        return _this.putFloat(f);
    }

    public static PrimitiveSink $default$putInt(Hasher _this, int i) {
        return _this.putInt(i);
    }

    public static PrimitiveSink $default$putLong(Hasher _this, long l) {
        return _this.putLong(l);
    }

    public static PrimitiveSink $default$putShort(Hasher _this, short s) {
        return _this.putShort(s);
    }

    public static PrimitiveSink $default$putString(Hasher _this, CharSequence charSequence, Charset charset) {
        return _this.putString(charSequence, charset);
    }

    public static PrimitiveSink $default$putUnencodedChars(Hasher _this, CharSequence charSequence) {
        return _this.putUnencodedChars(charSequence);
    }
}
