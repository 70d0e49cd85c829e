/*
 * Builds one hash value from a chained series of appended values. The running total starts at 17,
 * and each value v is folded in as total = total * 37 + v, with int overflow wrapping. Array
 * overloads fold in each element in turn, and append(Object) sends arrays to the overload for
 * their element type. hashCode returns the current total.
 */
package app.data;

public class HashCodeBuilder {
    public final int multiplier;
    public int total;

    public HashCodeBuilder() {
        this.multiplier = 37;
        this.total = 17;
    }

    public int getTotal() {
        return this.total;
    }

    public HashCodeBuilder appendByte(byte b) {
        // Example: on a fresh builder, appendByte(5) gives 17 * 37 + 5 = 634, and a further
        // appendByte(2) gives 634 * 37 + 2 = 23460.
        this.total = b + (this.total * this.multiplier);
        return this;
    }

    public HashCodeBuilder appendChar(char c) {
        this.total = c + (this.total * this.multiplier);
        return this;
    }

    public HashCodeBuilder appendDouble(double d) {
        // Hashing the raw bit pattern makes 0.0 and -0.0 differ.
        return appendLong(Double.doubleToLongBits(d));
    }

    public HashCodeBuilder appendFloat(float f) {
        // The raw int bits stand in for the float, so 0.0f and -0.0f hash differently.
        this.total = Float.floatToIntBits(f) + (this.total * this.multiplier);
        return this;
    }

    public HashCodeBuilder appendInt(int i) {
        this.total = i + (this.total * this.multiplier);
        return this;
    }

    public HashCodeBuilder appendLong(long value) {
        // Folds the two 32-bit halves together with XOR. For 1L << 32, the shifted value is 1, the
        // XOR is 0x100000001, and the int cast keeps 1.
        this.total = (int) (value ^ (value >> 32)) + (this.total * this.multiplier);
        return this;
    }

    public HashCodeBuilder appendShort(short s) {
        this.total = s + (this.total * this.multiplier);
        return this;
    }

    public HashCodeBuilder appendBoolean(boolean value) {
        // true adds 0 and false adds 1.
        this.total = (value ? 0 : 1) + (this.total * this.multiplier);
        return this;
    }

    /**
     * A null object still advances the total, by multiplying it by 37. Arrays are hashed by their
     * contents, not their identity.
     */
    public HashCodeBuilder append(Object obj) {
        if (obj == null) {
            this.total = (this.total * this.multiplier) + 0;
        } else if (obj.getClass().isArray()) {
            if (obj instanceof long[]) {
                appendLongArray((long[]) obj);
            } else if (obj instanceof int[]) {
                appendIntArray((int[]) obj);
            } else if (obj instanceof short[]) {
                appendShortArray((short[]) obj);
            } else if (obj instanceof char[]) {
                appendCharArray((char[]) obj);
            } else if (obj instanceof byte[]) {
                appendByteArray((byte[]) obj);
            } else if (obj instanceof double[]) {
                appendDoubleArray((double[]) obj);
            } else if (obj instanceof float[]) {
                appendFloatArray((float[]) obj);
            } else if (obj instanceof boolean[]) {
                appendBooleanArray((boolean[]) obj);
            } else {
                // Any other array is treated as Object[], and each element goes back through
                // append, so nested arrays are hashed by content at every depth.
                appendObjectArray((Object[]) obj);
            }
        } else {
            this.total = (this.total * this.multiplier) + obj.hashCode();
        }
        return this;
    }

    /**
     * A null array multiplies the total by 37, while an empty array leaves it unchanged. From 17,
     * null gives 629 and empty stays 17, so the two are told apart. The same holds for every array
     * overload.
     */
    public HashCodeBuilder appendByteArray(byte[] array) {
        if (array == null) {
            this.total = (this.total * this.multiplier) + 0;
        } else {
            for (byte b : array) {
                appendByte(b);
            }
        }
        return this;
    }

    public HashCodeBuilder appendCharArray(char[] array) {
        if (array == null) {
            this.total = (this.total * this.multiplier) + 0;
        } else {
            for (char c : array) {
                appendChar(c);
            }
        }
        return this;
    }

    public HashCodeBuilder appendDoubleArray(double[] array) {
        if (array == null) {
            this.total = (this.total * this.multiplier) + 0;
        } else {
            for (double d : array) {
                appendDouble(d);
            }
        }
        return this;
    }

    public HashCodeBuilder appendFloatArray(float[] array) {
        if (array == null) {
            this.total = (this.total * this.multiplier) + 0;
        } else {
            for (float f : array) {
                appendFloat(f);
            }
        }
        return this;
    }

    public HashCodeBuilder appendIntArray(int[] array) {
        if (array == null) {
            this.total = (this.total * this.multiplier) + 0;
        } else {
            for (int value : array) {
                appendInt(value);
            }
        }
        return this;
    }

    public HashCodeBuilder appendLongArray(long[] array) {
        if (array == null) {
            this.total = (this.total * this.multiplier) + 0;
        } else {
            for (long value : array) {
                appendLong(value);
            }
        }
        return this;
    }

    public HashCodeBuilder appendObjectArray(Object[] array) {
        if (array == null) {
            this.total = (this.total * this.multiplier) + 0;
        } else {
            for (Object obj : array) {
                append(obj);
            }
        }
        return this;
    }

    public HashCodeBuilder appendShortArray(short[] array) {
        if (array == null) {
            this.total = (this.total * this.multiplier) + 0;
        } else {
            for (short s : array) {
                appendShort(s);
            }
        }
        return this;
    }

    public HashCodeBuilder appendBooleanArray(boolean[] array) {
        if (array == null) {
            this.total = (this.total * this.multiplier) + 0;
        } else {
            for (boolean value : array) {
                appendBoolean(value);
            }
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Returns the accumulated total, so the builder's own hash changes with every append.
        return getTotal();
    }
}
