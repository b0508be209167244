// Stand-in for a node setter (a Function2 of node and value) under its obfuscated name h40.
package unnamed;

public interface h40 extends BinaryFunction {
}
