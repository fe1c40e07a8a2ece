/*
 * Builds a Firebase ComponentRuntime from an inline registrar, a direct executor and
 * ComponentMonitor as the registrar processor. Component factories then read Robolectric's
 * ShadowTrace while they run. The tests check that a named component's factory runs inside a trace
 * section carrying the component's name. They check that an unnamed one runs with no section open,
 * and that the section is closed again both after a normal return and after a thrown exception.
 */
package trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class LibsComponentMonitorTest {
    /**
     * Collects what the factories observe while they run. JUnit makes a new test instance for each
     * test, so every test starts with an empty list.
     */
    private final List<String> sections = new ArrayList<>();

    private ComponentRuntime runtime(Component<?>... components) {
        // The registrar returns exactly the components passed in, so each test controls the whole
        // component set.
        ComponentRegistrar registrar = () -> Arrays.asList(components);
        // Runnable::run executes work on the calling thread. setProcessor makes the runtime pass
        // each registrar's components through ComponentMonitor before registering them.
        return ComponentRuntime.builder(Runnable::run).addComponentRegistrar(registrar)
                .setProcessor(new ComponentMonitor()).build();
    }

    @Test
    public void namedComponentsAreCreatedInsideTheirTrace() {
        ComponentRuntime runtime = runtime(
                Component.builder(String.class).name("greeting").factory(c -> {
                    // Copies the names of the sections open while this factory runs; the assertion
                    // below expects exactly greeting.
                    sections.addAll(ShadowTrace.getCurrentSections());
                    return "hello";
                }).build(),
                Component.builder(Integer.class).factory(c -> {
                    // Records only the number of open sections, which must be 0 for a component
                    // without a name.
                    sections.add("unnamed:" + ShadowTrace.getCurrentSections().size());
                    return 7;
                }).build());

        assertEquals("hello", runtime.get(String.class));
        assertEquals(Integer.valueOf(7), runtime.get(Integer.class));
        // The order, greeting before unnamed:0, is the order in which the two factories ran.
        assertEquals(Arrays.asList("greeting", "unnamed:0"), sections);
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void aFailingFactoryStillClosesItsTrace() {
        ComponentRuntime runtime = runtime(Component.builder(String.class).name("broken").factory(c -> {
            throw new IllegalStateException("no greeting");
        }).build());
        try {
            // The factory's IllegalStateException must reach the caller. Returning normally hits
            // fail(), and any other exception type escapes the catch and fails the test.
            runtime.get(String.class);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(ShadowTrace.getCurrentSections().isEmpty());
            // getPreviousSections lists sections that have been closed. It is copied into an
            // ArrayList so that it compares equal to a List, and it holding exactly broken shows
            // that the section ended despite the throw.
            assertEquals(Arrays.asList("broken"), new ArrayList<>(ShadowTrace.getPreviousSections()));
        }
    }
}
