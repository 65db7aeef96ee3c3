package app.health;

import java.util.concurrent.CancellationException;

/** Thrown to abort a flow collection; deliberately carries an empty stack trace. */
public final class FlowAbortException extends CancellationException {
  public final transient FlowSink collector;

  public FlowAbortException(final FlowSink collector) {
    super("Flow was aborted, no more elements needed");
    this.collector = collector;
  }

  @Override
  public final Throwable fillInStackTrace() {
    this.setStackTrace(new StackTraceElement[0]);
    return this;
  }
}
