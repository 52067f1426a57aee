/*
 * Immutable pair of a ByteBuffer and a Long, held as Object fields, with value equality and a
 * matching hash so it can key hash-based collections. equals requires exactly the same class and
 * compares each field null-safely.
 */
package com.cyveria.ribanandroidsdk;

import java.nio.ByteBuffer;

public final class ObjectPair {

    public final Object first;
    public final Object second;

    public ObjectPair(ByteBuffer f, Long s) {
        first = f;
        second = s;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (ObjectPair.class != o.getClass()) {
            return false;
        }
        ObjectPair objs = (ObjectPair) o;
        if (this.first == null) {
            if (objs.first != null) {
                return false;
            }
        } else if (!this.first.equals(objs.first)) {
            return false;
        }
        if (this.second == null) {
            if (objs.second != null) {
                return false;
            }
        } else if (!this.second.equals(objs.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int secondHash = 0;
        int firstHash;
        if (this.first == null) {
            firstHash = 0;
        } else {
            // ByteBuffer equality and hash depend on its remaining bytes, so moving its position
            // or changing its contents changes this pair's hash.
            firstHash = this.first.hashCode();
        }
        // hash is (firstHash + 31) * 31 + secondHash. Two nulls give 961. A first hash of 1 and a
        // second hash of 2 give 32 * 31 + 2 = 994.
        int result = (firstHash + 31) * 31;
        if (this.second != null) {
            secondHash = this.second.hashCode();
        }
        return result + secondHash;
    }
}
