package protect;

import java.util.HashMap;
import java.util.Map;

/**
 * Three static maps keep resolved names, classes and method handles per int key. Each non-null
 * result is built once and reused afterwards.
 */
public class ApiCache extends ReflectionHelper {

    private static Map<Integer, Object> methodCache = new HashMap<Integer, Object>();
    private static Map<Integer, Object> classCache = new HashMap<Integer, Object>();
    private static Map<Integer, Object> stringCache = new HashMap<Integer, Object>();

    public static Object lookupName(int key) {
        // A cached null looks the same as a miss. Keys without a match are therefore rebuilt and
        // stored as null again on every call.
        Object name = getStringCache(key);
        if (name == null) {
            // Only key 0x444C matches, since 0x444C ^ 0xB950 == 0xFD1C. The byte arrays decode
            // with the platform default charset.
            if ((key ^ 0xb950) == 0xfd1c) {
                name = new String(new byte[]{78, 80, 45, 77, 97, 110, 97, 103, 101, 114});
            }
            putStringCache(key, name);
        }
        return resolveString(name);
    }

    public static Object lookupClass(int key, Object object) {
        Object clazz = getClassCache(key);
        if (clazz == null) {
            // Only key 0x17ABD (96957) matches, since 0x17ABD ^ 0x162BF == 0x1802.
            if ((key ^ 0x162bf) == 0x1802) {
                clazz = getClassMethod(
                        new String(new byte[]{110, 112, 46, 84, 101, 115, 116}), 
                        new String(new byte[]{116, 101, 115, 116}), 
                        new String(new byte[]{105, 110, 116})
                );
            }
            putClassCache(key, clazz);
        }
        // A key with no match passes a null clazz to invokeLookup.
        return invokeLookup(clazz, object);
    }

    public static Object invokeMethod(int key, Object object, Object[] args) throws Throwable {
        Object method = getMethodCache(key);
        if (method == null) {
            // Each case value is key ^ 0x18222. For example, key 38381 gives 71631. Any other key
            // leaves method null, and that null is cached and passed to invokeHandle.
            switch (key ^ 0x18222) {
                case 71631:
                    method = getMethodHandle(
                            new String(new byte[]{97, 110, 100, 114, 111, 105, 100, 46, 99, 111, 110, 116, 101, 110, 116, 46, 73, 110, 116, 101, 110, 116}), 
                            new String(new byte[]{103, 101, 116, 70, 108, 97, 103, 115}), 
                            new String(new byte[]{105, 110, 116})
                    );
                    break;
                case 38131:
                    method = getMethodHandle(
                            new String(new byte[]{97, 110, 100, 114, 111, 105, 100, 46, 99, 111, 110, 116, 101, 110, 116, 46, 73, 110, 116, 101, 110, 116}), 
                            new String(new byte[]{103, 101, 116, 68, 97, 116, 97}), 
                            new String(new byte[]{97, 110, 100, 114, 111, 105, 100, 46, 110, 101, 116, 46, 85, 114, 105})
                    );
                    break;
                case 38681:
                    method = getMethodHandle(
                            new String(new byte[]{97, 110, 100, 114, 111, 105, 100, 46, 110, 101, 116, 46, 85, 114, 105}), 
                            new String(new byte[]{100, 101, 99, 111, 100, 101}), 
                            new String(new byte[]{106, 97, 118, 97, 46, 108, 97, 110, 103, 46, 83, 116, 114, 105, 110, 103}), 
                            new String(new byte[]{106, 97, 118, 97, 46, 108, 97, 110, 103, 46, 83, 116, 114, 105, 110, 103})
                    );
                    break;
                case 86576:
                    method = getMethodHandle(
                            new String(new byte[]{97, 110, 100, 114, 111, 105, 100, 46, 99, 111, 110, 116, 101, 110, 116, 46, 67, 111, 110, 116, 101, 110, 116, 82, 101, 115, 111, 108, 118, 101, 114}), 
                            new String(new byte[]{116, 97, 107, 101, 80, 101, 114, 115, 105, 115, 116, 97, 98, 108, 101, 85, 114, 105, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110}),
                            new String(new byte[]{118, 111, 105, 100}),
                    	    new String(new byte[]{97, 110, 100, 114, 111, 105, 100, 46, 110, 101, 116, 46, 85, 114, 105}),
                            new String(new byte[]{105, 110, 116})
                    );
                    break;
                default:
                    break;
            }
            putMethodCache(key, method);
        }
        return invokeHandle(method, object, args);
    }

    public static Object getMethodCache(int key) {
        return methodCache.get(key);
    }

    public static void putMethodCache(int key, Object method) {
        methodCache.put(key, method);
    }

    public static Object getClassCache(int key) {
        return classCache.get(key);
    }

    public static void putClassCache(int key, Object object) {
        classCache.put(key, object);
    }

    public static Object getStringCache(int key) {
        return stringCache.get(key);
    }

    public static void putStringCache(int key, Object string) {
        stringCache.put(key, string);
    }
}
