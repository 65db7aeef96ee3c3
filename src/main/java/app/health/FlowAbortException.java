package app.health;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.FlowCollector;

/** Thrown to abort a flow collection; deliberately carries an empty stack trace. */
public final class FlowAbortException extends CancellationException {
  public final transient FlowCollector collector;

  public FlowAbortException(final FlowCollector collector) {
    super("Flow was aborted, no more elements needed");
    this.collector = collector;
  }

  @Override
  public final Throwable fillInStackTrace() {
    this.setStackTrace(new StackTraceElement[0]);
    return this;
  }
}
