// Stand-in for Compose foundation's MutatePriority under the name QueuePriority: a mutation of
// equal or higher priority cancels the running one; PreventUserInput is not cancelled by user input.
package unnamed;

public enum QueuePriority {
    Default,
    UserInput,
    PreventUserInput
}
