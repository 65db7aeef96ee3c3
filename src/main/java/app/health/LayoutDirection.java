package app.health;

public enum LayoutDirection { Ltr, Rtl }
