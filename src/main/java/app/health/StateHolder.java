package app.health;

import androidx.compose.runtime.State;

/** A state of the Compose runtime that a composable reads its value from. */
public interface StateHolder extends State<Object> {}
