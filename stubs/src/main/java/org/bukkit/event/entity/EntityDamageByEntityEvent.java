// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

public class EntityDamageByEntityEvent {
	/**
	 * Plain objects here, unlike Bukkit's Entity types.
	 */
	private Object damager;
	private Object entity;
	private boolean cancelled;

	public EntityDamageByEntityEvent(Object damager, Object entity) {
		this.damager = damager;
		this.entity = entity;
	}

	public Object getDamager() {
		return damager;
	}

	public Object getEntity() {
		return entity;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
