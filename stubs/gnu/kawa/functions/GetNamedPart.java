// Stands in for Kawa's gnu.kawa.functions.GetNamedPart: object:name, the named method of an object
// as a procedure.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class GetNamedPart {

  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object apply2(Object object, Object name) {
      return new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
          return Invoke.invoke.applyN(Pair.make(object, Pair.make(name, LList.makeList(args, 0))).toArray());
        }
      };
    }
  };
}
