/*
 * Message writer with a fixed mode. When forwarding is true, each message goes to MessageWriter's
 * own writeMessage; otherwise it is written straight to the sink.
 */
package unnamed;

public final class ConditionalWriter extends MessageWriter {
    public final boolean forwarding;

    public ConditionalWriter(MessageSink messageSink, boolean z) {
        super(0, messageSink);
        this.forwarding = z;
    }

    @Override
    public final void writeMessage(String str) {
        if (this.forwarding) {
            super.writeMessage(str);
        } else {
            ((MessageSink) this.sink).write(str);
        }
    }
}
