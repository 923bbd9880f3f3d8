package app.di.component;

/** The application-level component; fragment components are made from its implementation. */
public interface AppComponent {
}
