package app.health;

/** A part of a RecordData, compared with equals by RecordFactory.copyWith. */
public final class SourceInfo {}
