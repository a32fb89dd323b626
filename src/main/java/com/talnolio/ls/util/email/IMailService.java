package com.talnolio.ls.util.email;

import java.util.List;

import models.Product;
import models.SeatPoolType;

/**
 * Sends the License Server's mails. Each method returns "SUCCESS", or a text starting with
 * "FAILURE" that says what went wrong.
 */
public interface IMailService {

  String sendActivationEmail(String email, Product product, String guid, String link, int expirationTimeHours, String hash);

  String sendExpirationNotification(SeatPoolType seatPoolType, List<String> emails, String licensee, String validUntil, String activationId);

  String sendOldJavaNotification(List<String> emails, String javaVersion, String activationId);

  String sendSeatsExhaustedNotification(SeatPoolType seatPoolType, List<String> emails, String activationId);

  String inviteLicenseUsers(List<String> emails, String accessUrl, boolean jrebel, boolean xrebel, boolean jrebelForAndroid, boolean activated);
}
