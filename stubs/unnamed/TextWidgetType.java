// Stand-in for appcompat's text widget kind: the widget type a TextClassifier session is made for.
package unnamed;

/** Stand-in for appcompat's text widget kind: the widget type a TextClassifier session is made for. */
public enum TextWidgetType {
    EDIT_TEXT,
    TEXT_VIEW
}
