// Stand-in for a Compose state holder under the name Holder: a job tied to an "active" state;
// the job is cancelled once the state reads false (ValueProducer case 2).
package unnamed;

public class Holder {
    public ValueAccessor activeState;
    public Job job;
}
