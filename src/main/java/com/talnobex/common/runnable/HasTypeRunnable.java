package com.talnobex.common.runnable;

import java.util.List;

/** A task that takes its arguments as a positional list. */
public interface HasTypeRunnable {
    void run(List<Object> params);
}
