package app.health;

/** Something held by a DisposableSet, told when it is attached, detached and disposed. */
public interface Disposable {
    void disposeAll();

    void onAttach();

    void onDetach();
}
