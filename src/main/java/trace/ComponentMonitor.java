/*
 * Wraps each named component of a registrar so that its factory runs inside a FirebaseTrace
 * section labelled with the component's name. processRegistrar rebuilds the registrar's list in
 * order and swaps each named component for a copy whose factory calls createTraceComponent. That
 * helper pushes the name, delegates to the original factory with the same container and pops, so
 * traces nest as factories resolve their dependencies.
 */
package trace;

import com.google.firebase.components.ComponentRegistrar;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.tracing.FirebaseTrace;

import java.util.ArrayList;
import java.util.List;

public class ComponentMonitor implements ComponentRegistrarProcessor {
    /**
     * The name is pushed before the factory runs and popped in finally, so the trace stack stays
     * balanced even when create throws.
     */
    private static Object createTraceComponent(String name, Component component, ComponentContainer container) {
        try {
            FirebaseTrace.pushTrace(name);
            // The wrapper hands the original factory the container it was given, so dependency
            // lookups behave as if no wrapper were there.
            return component.getFactory().create(container);
        } finally {
            FirebaseTrace.popTrace();
        }
    }

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.getName();
            // Components without a name pass through with their factory untouched.
            if (name != null) {
                // The lambda needs a copy that is not reassigned.
                Component original = component;
                component = original.withFactory(e -> createTraceComponent(name, original, e));
            }
            // Every input component appears exactly once, in registrar order, whether it was
            // wrapped or not.
            arrayList.add(component);
        }
        return arrayList;
    }
}
