/*
 * Reports a RebelClient acquiring a seat, built either from a seat reservation or from a lease.
 * Both constructors take the license type from the token and keep the client itself, so the
 * client's details are read when the properties are built, not at construction.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.licensing.LicenseType;

import java.util.Map;

import models.Lease;
import models.RebelClient;
import models.SeatReservation;

import org.apache.commons.lang3.StringUtils;

/**
 * A SeatAcquiredEvent is logged when a RebelClient acquires a seat.
 *
 */
public class SeatAcquiredEvent extends AbstractTrackEvent
{

	private final LicenseType licenseType;

	private final RebelClient rebelClient;

	public SeatAcquiredEvent(SeatReservation seatReservation) {
		this.licenseType = seatReservation.getAccessToken().getLicenseType();
		this.rebelClient = seatReservation.getRebelClient();
	}

	public SeatAcquiredEvent(Lease lease) {
		this.licenseType = lease.getToken().getLicenseType();
		this.rebelClient = lease.getRebel();
	}


	@Override
	public String getName() {
		return "Seat Acquired";
	}

	@Override
	protected Map<String, Object> buildProperties() {

		Map<String,Object> props = super.buildProperties();

		props.put("Username", rebelClient.getUsername());
		props.put("Installation GUID", rebelClient.getGuid());
		// trimToNull turns a blank or whitespace-only email into null, so it is handled like a
		// missing email.
		props.put("Email", StringUtils.trimToNull(rebelClient.getEmail()));
		props.put("License Type", licenseType.getName());
		// Reports the product's name(), not its toString.
		props.put("Product", rebelClient.getProduct().name());
		props.put("Product.Version", rebelClient.getVersion());

		return props;
	}

}
