/*
 * Converts an object to bytes with Java's built-in object serialization, and rebuilds an object
 * from such bytes. Both directions return null when anything throws, including a non-Serializable
 * object or null or corrupt input. That null is indistinguishable from a serialized null. Each
 * method closes its object stream and its byte stream in finally, after the result has been taken.
 */
package com.quariza.shadowalk.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializeUtils {
    public static <T> byte[] serializeObject(T object) {
        ByteArrayOutputStream byteOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            // 序列化
            byteOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteOutputStream);
            objectOutputStream.writeObject(object);
            // ObjectOutputStream buffers block data internally. Flushing before toByteArray makes
            // the array contain every written byte.
            objectOutputStream.flush();
            return byteOutputStream.toByteArray();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                    byteOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This point is reached only after an exception. writeObject raises
        // NotSerializableException for objects not implementing Serializable.
        return null;
    }
    public static <T> T deserializeObject(byte[] objectBytes) {
        ByteArrayInputStream byteInputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            // 反序列化
            byteInputStream = new ByteArrayInputStream(objectBytes);
            objectInputStream = new ObjectInputStream(byteInputStream);
            @SuppressWarnings("unchecked")
            T object = (T) objectInputStream.readObject();
            return object;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                    byteInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

}
