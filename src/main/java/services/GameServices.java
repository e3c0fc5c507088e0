package services;

/**
 * Game services, as bound by app.landazo.GameProvider; nothing reads its members.
 */
public class GameServices {
}
