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
}
