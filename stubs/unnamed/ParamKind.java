// Stand-in for navigation's RouteBuilder.ParamType: a route argument written as a path segment or
// as a query parameter.
package unnamed;

public enum ParamKind {
    PATH,
    QUERY
}
