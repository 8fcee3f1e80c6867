// Stand-in for the B4A runtime's JavaObject: calls a method of the wrapped object by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    public Object RunMethod(String methodName, Object[] params) throws Exception {
        for (Method m : getObject().getClass().getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            // A null params array throws here in this stub, while B4A's JavaObject takes Null for
            // no arguments.
            boolean match = m.getName().equals(methodName) && types.length == params.length;
            for (int i = 0; match && i < types.length; i++) {
                Class<?> t = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0).getClass() : types[i];
                match = t.isInstance(params[i]);
            }
            if (match) return m.invoke(getObject(), params);
        }
        throw new NoSuchMethodException(methodName);
    }
}
