// Stand-in for the command a navigation action carries to its host (ActionDispatcher kind 7 hands
// it over in a coroutine): what the host is to do.
package unnamed;

public interface Command {
}
