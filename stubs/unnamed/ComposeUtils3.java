// Stand-in for the DOM helpers of an epublib-style reader (first child element by namespace and
// name, text content), under the merged name the callers use.
package unnamed;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class ComposeUtils3 {
    private ComposeUtils3() {
    }

    /** The first descendant element with that namespace and local name, or null. */
    public static Element getFirstElement(Element parent, String namespace, String localName) {
        NodeList nodes = parent.getElementsByTagNameNS(namespace, localName);
        return nodes.getLength() == 0 ? null : (Element) nodes.item(0);
    }

    /** The element's text, its descendants' text included, trimmed; "" for null. */
    public static String getTextContent(Element element) {
        if (element == null) {
            return "";
        }
        String text = element.getTextContent();
        return text == null ? "" : text.trim();
    }

    /** Stand-in for lifecycle-viewmodel's JvmViewModelProviders.createViewModel: a ViewModel made by its no-argument constructor. */
    public static Resolver createInstance(Class klass) {
        try {
            java.lang.reflect.Constructor c = klass.getDeclaredConstructor();
            c.setAccessible(true);
            return (Resolver) c.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + klass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + klass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + klass, e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + klass, e);
        }
    }

    /** Compose's Matrix.reset(): sets the 4x4 matrix (16 floats, translation in 12..14) to identity. */
    public static void resetToIdentity(float[] m) {
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                m[row * 4 + col] = row == col ? 1f : 0f;
            }
        }
    }

    /** Compose's Matrix.translate(x, y): the translation is applied before the matrix's own transform. */
    public static void translate(float[] m, float x, float y) {
        float t0 = m[0] * x + m[4] * y + m[12];
        float t1 = m[1] * x + m[5] * y + m[13];
        float t2 = m[2] * x + m[6] * y + m[14];
        float t3 = m[3] * x + m[7] * y + m[15];
        m[12] = t0;
        m[13] = t1;
        m[14] = t2;
        m[15] = t3;
    }

    /** Rect(topLeft, bottomRight) from two packed offsets. */
    public static Placement rectOf(long topLeft, long bottomRight) {
        return new Placement(PackedOffset.getX(topLeft), PackedOffset.getY(topLeft), PackedOffset.getX(bottomRight),
                PackedOffset.getY(bottomRight));
    }
}
