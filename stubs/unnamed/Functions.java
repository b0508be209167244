/*
 * Runs the program's function objects for a given argument count. Known interfaces are tried first
 * in a fixed order. Anything else goes to reflect, which uses the first listed name that has a
 * public method of the right parameter count, preferring one whose parameters are all Object. An
 * unchecked exception thrown inside a reflective call is rethrown as it is; a checked one is
 * wrapped in a RuntimeException.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Calls the code's function objects (Function0/1/2 under their many names) from the runtime:
 * known interfaces directly, any other by its public invoke method of that arity.
 */
public final class Functions {
    private Functions() {
    }

    public static Object invoke0(Object fn) {
        if (fn instanceof Computable) {
            return ((Computable) fn).compute();
        }
        if (fn instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0<?>) fn).invoke();
        }
        if (fn instanceof java.util.function.Supplier) {
            return ((java.util.function.Supplier<?>) fn).get();
        }
        if (fn instanceof Runnable) {
            ((Runnable) fn).run();
            return kotlin.Unit.INSTANCE;
        }
        return reflect(fn, new String[] {"invoke", "compute", "get", "call"}, new Object[0]);
    }

    public static Object invoke1(Object fn, Object a) {
        if (fn instanceof Continuation) {
            return ((Continuation) fn).invoke(a);
        }
        if (fn instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, ?>) fn).invoke(a);
        }
        if (fn instanceof java.util.function.Function) {
            return ((java.util.function.Function<Object, ?>) fn).apply(a);
        }
        return reflect(fn, new String[] {"invoke", "apply", "accept"}, new Object[] {a});
    }

    public static Object invoke2(Object fn, Object a, Object b) {
        if (fn instanceof SuspendBiFunction) {
            return ((SuspendBiFunction) fn).invoke(a, b);
        }
        if (fn instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2<Object, Object, ?>) fn).invoke(a, b);
        }
        return reflect(fn, new String[] {"invoke", "apply"}, new Object[] {a, b});
    }

    public static Object invoke3(Object fn, Object a, Object b, Object c) {
        if (fn instanceof kotlin.jvm.functions.Function3) {
            return ((kotlin.jvm.functions.Function3<Object, Object, Object, ?>) fn).invoke(a, b, c);
        }
        return reflect(fn, new String[] {"invoke"}, new Object[] {a, b, c});
    }

    /** Disposes a DisposableEffect result (its dispose method, or a function of no arguments). */
    public static void dispose(Object result) {
        if (result instanceof kotlinx.coroutines.DisposableHandle) {
            ((kotlinx.coroutines.DisposableHandle) result).dispose();
            return;
        }
        for (Method m : result.getClass().getMethods()) {
            if ((m.getName().equals("dispose") || m.getName().equals("onDispose")) && m.getParameterCount() == 0) {
                try {
                    m.setAccessible(true);
                    m.invoke(result);
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        invoke0(result);
    }

    public static Object invokeN(Object fn, Object[] args) {
        if (args.length == 0) {
            return invoke0(fn);
        }
        if (args.length == 1) {
            return invoke1(fn, args[0]);
        }
        if (args.length == 2) {
            return invoke2(fn, args[0], args[1]);
        }
        if (args.length == 3) {
            return invoke3(fn, args[0], args[1], args[2]);
        }
        return reflect(fn, new String[] {"invoke"}, args);
    }

    private static Object reflect(Object fn, String[] names, Object[] args) {
        Method best = null;
        int bestScore = -1;
        for (String name : names) {
            for (Method m : fn.getClass().getMethods()) {
                if (!m.getName().equals(name) || m.getParameterCount() != args.length || m.isBridge()) {
                    continue;
                }
                // Prefer the plain (Object, ...) form; else any form the arguments fit.
                int score = 1;
                boolean fits = true;
                Class<?>[] types = m.getParameterTypes();
                for (int i = 0; i < types.length; i++) {
                    // A method with any primitive parameter never fits, so only reference-typed
                    // forms are chosen.
                    if (types[i].isPrimitive() || (args[i] != null && !types[i].isInstance(args[i]))) {
                        fits = false;
                    }
                    if (types[i] != Object.class) {
                        score = 0;
                    }
                }
                if (fits && score > bestScore) {
                    best = m;
                    bestScore = score;
                }
            }
            if (best != null) {
                break;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("Not a function of " + args.length + " arguments: " + fn.getClass().getName());
        }
        try {
            best.setAccessible(true);
            return best.invoke(fn, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
