/*
 * Runs the plugin named in plugin.yml inside the stub server and checks, through hit, whether its
 * listener cancels damage after joins, pvp commands, arrow hits and a restart.
 */
package me.Sam.PvpToggle;

import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Test;

public class PvpToggleTest {
	Server server = new Server();
	Player sam = new Player("Sam", true);
	Player robin = new Player("Robin", true);

	/**
	 * Fails unless the listener leaves the event's cancelled flag at the expected value; events
	 * start uncancelled.
	 */
	void hit(Object damager, Player target, boolean cancelled) throws Exception {
		assertEquals(cancelled, server.callEvent(new EntityDamageByEntityEvent(damager, target)).isCancelled());
	}

	@Test
	public void firstJoin() throws Exception {
		server.start();
		Player newcomer = new Player("New", false);
		server.callEvent((PlayerJoinEvent) () -> newcomer);
		server.callEvent((PlayerJoinEvent) () -> sam);
		hit(sam, newcomer, true);
		hit(sam, robin, false);
	}

	@Test
	public void pvpCommand() throws Exception {
		server.start();
		// The console is not a Player, so its pvp command must not protect Sam or Robin.
		server.dispatchCommand(System.out::println, "pvp");
		hit(sam, robin, false);
		server.dispatchCommand(sam, "pvp");
		hit(sam, robin, true);
	}

	@Test
	public void protection() throws Exception {
		server.start();
		server.dispatchCommand(robin, "pvp");
		hit(sam, robin, true);
		hit(robin, sam, true);
		// An arrow shot by Sam is blocked like Sam's own hit; an arrow with a non-player shooter
		// is not.
		hit((Arrow) () -> sam, robin, true);
		hit((Arrow) () -> "skeleton", robin, false);
	}

	@Test
	public void keptOverRestart() throws Exception {
		server.start();
		server.dispatchCommand(sam, "pvp");
		server.stop();
		server.start();
		hit(sam, robin, true);
	}
}
