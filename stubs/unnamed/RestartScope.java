package unnamed;

/** Stand-in for the Compose runtime's RecomposeScope under the name RestartScope (see PageState). */
public class RestartScope extends PageState {
}
