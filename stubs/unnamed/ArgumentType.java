// Stand-in for navigation's NavType: how a route argument is kept in a Bundle and written in and read from a route string.
package unnamed;

import android.os.Bundle;

/**
 * Stand-in for navigation's NavType: how a route argument is kept in a Bundle and written in and
 * read from a route string.
 */
public abstract class ArgumentType {
    public final boolean isNullableAllowed;

    protected ArgumentType(boolean isNullableAllowed) {
        this.isNullableAllowed = isNullableAllowed;
    }

    public abstract String getName();

    public abstract void put(Bundle bundle, String key, Object value);

    public abstract Object get(Bundle bundle, String key);

    public abstract Object parseValue(String value);

    /** The value as it stands in a route string. */
    public String toStringValue(Object value) {
        return String.valueOf(value);
    }

    /** Parses the route-string value and puts it into the bundle. */
    public final Object parseAndPut(Bundle bundle, String key, String value) {
        Object parsed = parseValue(value);
        put(bundle, key, parsed);
        return parsed;
    }

    @Override
    public String toString() {
        return getName();
    }

    public static final ArgumentType LongType = new ArgumentType(false) {
        public String getName() { return "long"; }
        public void put(Bundle b, String k, Object v) { b.putLong(k, (Long) v); }
        public Object get(Bundle b, String k) { return b.getLong(k); }
        public Object parseValue(String v) {
            String s = v.endsWith("L") ? v.substring(0, v.length() - 1) : v;
            return s.startsWith("0x") ? Long.parseLong(s.substring(2), 16) : Long.parseLong(s);
        }
    };

    public static final ArgumentType IntType = new ArgumentType(false) {
        public String getName() { return "integer"; }
        public void put(Bundle b, String k, Object v) { b.putInt(k, (Integer) v); }
        public Object get(Bundle b, String k) { return b.getInt(k); }
        public Object parseValue(String v) { return v.startsWith("0x") ? Integer.parseInt(v.substring(2), 16) : Integer.parseInt(v); }
    };

    public static final ArgumentType BoolType = new ArgumentType(false) {
        public String getName() { return "boolean"; }
        public void put(Bundle b, String k, Object v) { b.putBoolean(k, (Boolean) v); }
        public Object get(Bundle b, String k) { return b.getBoolean(k); }
        public Object parseValue(String v) {
            if ("true".equals(v)) return true;
            if ("false".equals(v)) return false;
            throw new IllegalArgumentException("A boolean NavType only accepts \"true\" or \"false\" values.");
        }
    };

    public static final ArgumentType StringType = new ArgumentType(true) {
        public String getName() { return "string"; }
        public void put(Bundle b, String k, Object v) { b.putString(k, (String) v); }
        public Object get(Bundle b, String k) { return b.getString(k); }
        public Object parseValue(String v) { return "null".equals(v) ? null : v; }
        public String toStringValue(Object v) { return v == null ? "null" : (String) v; }
    };

    /** The type for a serial kind name of a primitive descriptor. */
    public static ArgumentType forSerialName(String serialName) {
        switch (serialName) {
            case "kotlin.Long": return LongType;
            case "kotlin.Int": return IntType;
            case "kotlin.Boolean": return BoolType;
            case "kotlin.String": return StringType;
            default: throw new IllegalArgumentException("Cannot find NavType for " + serialName);
        }
    }
}
