// Stands in for Kawa's gnu.mapping.CallContext: the state of calls on one thread: where output
// goes (consumer), and the procedure and arguments that a match stored (proc, value1 to value4,
// their count in pc).
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {

  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer;
  public Procedure proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;

  public static CallContext getInstance() {
    return current.get();
  }
}
