package examples;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Runs {@code examples.<Name>Example} under Robolectric, the way the start command runs StartApp:
 * {@code mvn -B -q verify -DskipTests -Dexample=<Name>}. An example does the caller's part of one
 * bundled SDK and prints what comes back; it is no test.
 */
public class RunExample {

    public static void main(String[] args) throws Exception {
        Result result = JUnitCore.runClasses(Class.forName("examples." + args[0] + "Example"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
