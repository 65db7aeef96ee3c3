// Stands in for material3's ButtonDefaults scope and ButtonColors (an unspecified colour in
// withColors keeps the current one).
package app.health;

public final class ButtonStyleScope {
    public static final class Colors {
        public final long container;
        public final long content;
        public final long disabledContainer;
        public final long disabledContent;

        public Colors(long container, long content, long disabledContainer, long disabledContent) {
            this.container = container;
            this.content = content;
            this.disabledContainer = disabledContainer;
            this.disabledContent = disabledContent;
        }

        public Colors withColors(long container, long content, long disabledContainer, long disabledContent) {
            return new Colors(UiLocals.unset(container) ? this.container : container, UiLocals.unset(content) ? this.content : content,
                    UiLocals.unset(disabledContainer) ? this.disabledContainer : disabledContainer,
                    UiLocals.unset(disabledContent) ? this.disabledContent : disabledContent);
        }
    }
}
