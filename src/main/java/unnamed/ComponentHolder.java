package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/** The singleton component's type, as the application sees it. */
public abstract class ComponentHolder implements GeneratedComponent {
}
