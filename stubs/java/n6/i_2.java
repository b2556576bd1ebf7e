// Stand-in for Firebase's direct executor under its short name: runs each task at once.
package n6;

import java.util.concurrent.Executor;

public enum i_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
