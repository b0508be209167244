// Stand-in for kotlin's string template "text" + offset under the name Messages.
package unnamed;

public final class Messages {
    private Messages() {
    }

    public static String withOffset(String message, int offset) {
        return message + offset;
    }
}
