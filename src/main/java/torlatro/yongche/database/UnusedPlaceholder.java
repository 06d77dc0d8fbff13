package torlatro.yongche.database;

/**
 * Declares no members, so it holds no state or behaviour.
 */
class UnusedPlaceholder {
  // Intentionally empty.
}
