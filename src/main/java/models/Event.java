/*
 * Stores one history entry: its type, the user it concerns, its creation time, an optional
 * reference id and a JSON payload. The payload is kept as text in a large column named
 * description, and getDescription parses that text again on every call. Edits to the returned tree
 * are therefore not stored until the tree is passed back to setDescription.
 */
package models;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

import play.libs.Json;

/**
 * An entry of the events history. The description holds the event's data as JSON text.
 */
@Entity
public class Event extends KeyedEntity {

  /**
   * Stored by constant name, so renaming an EventType constant stops older rows from reading back.
   */
  @Enumerated(EnumType.STRING)
  private EventType type;

  @ManyToOne
  private LicenseServerUser user;

  private Date createdAt;

  @Lob
  @Column(name = "description")
  private String descriptionJson;

  private Long referenceId;

  public EventType getType() { return type; }
  public void setType(EventType type) { this.type = type; }

  public LicenseServerUser getUser() { return user; }
  public void setUser(LicenseServerUser user) { this.user = user; }

  public Date getCreatedAt() { return createdAt; }
  public void setCreatedAt(Date createdAt) { this.createdAt = createdAt; }

  public JsonNode getDescription() {
    return descriptionJson == null ? null : Json.parse(descriptionJson);
  }

  public void setDescription(JsonNode description) {
    this.descriptionJson = description == null ? null : description.toString();
  }

  public void setReferenceId(Long referenceId) { this.referenceId = referenceId; }
}
