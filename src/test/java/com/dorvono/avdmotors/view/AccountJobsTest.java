/*
 * Runs account flows through the real screens, each from the launcher activity with a fresh user:
 * signing in from the basket and profile tabs, keeping the account across a restart, logging out,
 * registering, restoring and changing a password, and the settings switches. Helpers tap views by
 * id and wait on the main looper until the expected screen fragment or dialog shows. User 1003's
 * current password is kept in a static field, so whichever password test runs second signs in with
 * what the first one set.
 */
package com.dorvono.avdmotors.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.dorvono.avdmotors.AppTest;
import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.SearchHistory;
import com.dorvono.avdmotors.model.User;
import com.dorvono.avdmotors.utils.PreferencesHelper;
import com.dorvono.avdmotors.view.dialogs.ChooseDialog;
import com.dorvono.avdmotors.view.dialogs.GetDealerDialog;
import com.dorvono.avdmotors.view.dialogs.GetDeliveryTypeDialog;
import com.dorvono.avdmotors.view.fragments.AuthFragment;
import com.dorvono.avdmotors.view.fragments.BasketFragment;
import com.dorvono.avdmotors.view.fragments.CatalogFragment;
import com.dorvono.avdmotors.view.fragments.ChangePasswordFragment;
import com.dorvono.avdmotors.view.fragments.ConfirmRestorePasswordFragment;
import com.dorvono.avdmotors.view.fragments.NoAuthFragment;
import com.dorvono.avdmotors.view.fragments.ProfileFragment;
import com.dorvono.avdmotors.view.fragments.RegisterFragment;
import com.dorvono.avdmotors.view.fragments.RestorePasswordFragment;
import com.dorvono.avdmotors.view.fragments.SettingsFragment;
import com.dorvono.avdmotors.webservicem.LMBBasicHttpBinding_IAvdUserServiceMobile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.util.List;

/** Signing in and out, registration, passwords and settings, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppTest {

	/** The password of 1003 as the password jobs leave it. */
	private static String password1003 = "qwerty";

	/** On a tab's sign-in screen: sign in, then type the login and the password and send them. */
	private void signIn(String login, String password) {
		// The tab's sign-in screen and AuthFragment both have a view with id auth; view searches
		// the top screen first, so the first click opens the form and the second sends it.
		click(R.id.auth);
		awaitScreen(AuthFragment.class);
		type(R.id.login, login);
		type(R.id.password, password);
		click(R.id.auth);
	}

	/**
	 * Besides signing in, checks the greeting that the profile shows for this login.
	 */
	private void signInFromProfile(String login, String password) {
		click(R.id.layoutProfile);
		signIn(login, password);
		awaitScreen(ProfileFragment.class);
		assertEquals("Вы вошли как Клинет № " + login, text(R.id.login));
	}

	private void openSettings() {
		click(R.id.layoutOther);
		click(R.id.layoutSettings);
		awaitScreen(SettingsFragment.class);
	}

	/**
	 * Reads the message of the most recently shown dialog; it is null while no dialog has been
	 * shown or when the dialog has no message view, which lets await poll it.
	 */
	private static String dialogText() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
		return message == null ? null : message.getText().toString();
	}

	/**
	 * The validation error an EditText shows for its field, or null when there is none.
	 */
	private CharSequence error(int id) {
		return ((EditText) view(id)).getError();
	}

	/** The rows of a list, laid out. */
	private static List<String> rows(RecyclerView recycler) {
		// laidOut gives the list room for every row, so rows beyond a real screen height are bound
		// too.
		return texts(laidOut(recycler));
	}

	/** Ticks a row of the choice dialog that the screen opened, and confirms it. */
	private void choose(final Class<? extends ChooseDialog> type, int row) {
		// The choice dialog is added to the top screen's child fragments after the click, so this
		// waits until it exists and has inflated its view.
		await(type.getSimpleName(), () -> chooser(type) != null && chooser(type).getView() != null);
		View dialog = chooser(type).getView();
		RecyclerView recycler = dialog.findViewById(R.id.recycler);
		// Laying the list out binds its view holders; before that findViewHolderForAdapterPosition
		// has no holder to return.
		rows(recycler);
		recycler.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.check).performClick();
		dialog.findViewById(R.id.confirm).performClick();
		idle();
	}

	private Fragment chooser(Class<? extends ChooseDialog> type) {
		// Searches the top screen's child fragment manager, not the activity's, and returns the
		// first added fragment of the type.
		for (Fragment fragment : screen().getChildFragmentManager().getFragments()) {
			if (type.isInstance(fragment) && fragment.isAdded()) {
				return fragment;
			}
		}
		return null;
	}

	@Test
	public void signInFromTheBasketShowsTheUsersLines() throws Exception {
		// nanoTime makes the comment unique to this run, so the row can be told apart from lines
		// left by earlier tests.
		String comment = "line " + System.nanoTime();
		// The line goes straight into user 1001's basket over SOAP before the app starts, so the
		// basket screen must load it from the server after sign-in.
		new LMBBasicHttpBinding_IAvdUserServiceMobile().InsertToBasket("1001", "secret", "h-fx1001-m1", 1, comment, false, null);
		start();
		click(R.id.layoutBasket);
		assertTrue(screen() instanceof NoAuthFragment);
		click(R.id.auth);
		awaitScreen(AuthFragment.class);
		// With both fields empty only the login is marked; the password is marked once a login has
		// been typed.
		click(R.id.auth);
		assertEquals("Введите логин.", error(R.id.login));
		type(R.id.login, "1001");
		click(R.id.auth);
		assertEquals("Введите пароль.", error(R.id.password));
		type(R.id.password, "wrong");
		click(R.id.auth);
		// A wrong password comes back from the server as an error dialog, and the app stays on the
		// sign-in form.
		await("error dialog", () -> dialogText() != null);
		assertEquals("Ошибка: Неверный логин или пароль", dialogText());
		assertTrue(screen() instanceof AuthFragment);

		type(R.id.password, "secret");
		click(R.id.auth);
		awaitScreen(BasketFragment.class);
		assertEquals("Корзина", text(R.id.title));
		assertTrue(rows(view(R.id.recycler)).contains(comment));
		// Only that one error dialog is shown in the whole test; the successful sign-in opens
		// none.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void signInFromTheProfileLastsAndWithSaveAccountOutlivesARestart() throws Exception {
		start();
		signInFromProfile("1001", "secret");
		// The balance is asked of the server directly; the screen writes the currency as " р."
		// where the server's text has " руб.".
		String balance = new LMBBasicHttpBinding_IAvdUserServiceMobile().GetBalance("1001", "secret", null).Result;
		assertEquals(balance, text(R.id.balance).replace(" р.", " руб."));
		click(R.id.layoutBasket);
		awaitScreen(BasketFragment.class);
		click(R.id.layoutProfile);
		awaitScreen(ProfileFragment.class);
		// Returning to the profile reloads the balance, so this waits for it before reading the
		// greeting.
		await("balance", () -> text(R.id.balance).length() > 0);
		assertEquals("Вы вошли как Клинет № 1001", text(R.id.login));

		openSettings();
		// With saveAccount switched on, the login is written to preferences, and a User built
		// through its private constructor, as at a new start, reads the login and password back.
		click(R.id.saveAccount);
		assertEquals("1001", PreferencesHelper.getInstance().loadString("login"));
		Constructor<User> newStart = User.class.getDeclaredConstructor();
		newStart.setAccessible(true);
		User stored = newStart.newInstance();
		assertEquals("1001", stored.login);
		assertEquals("secret", stored.password);

		// A second start builds a new activity within the same test, and the profile still opens
		// signed in.
		start();
		click(R.id.layoutProfile);
		awaitScreen(ProfileFragment.class);
		await("balance", () -> text(R.id.balance).length() > 0);
		assertEquals("Вы вошли как Клинет № 1001", text(R.id.login));
	}

	@Test
	public void logoutAsksToSignInAgain() throws Exception {
		start();
		signInFromProfile("1001", "secret");
		// After logout both tabs show their sign-in screens, each with its own title.
		click(R.id.logout);
		assertTrue(screen() instanceof NoAuthFragment);
		assertEquals("Ваша личный кабинет", text(R.id.title));
		click(R.id.layoutBasket);
		assertTrue(screen() instanceof NoAuthFragment);
		assertEquals("Ваша корзина", text(R.id.title));
	}

	@Test
	public void registrationGivesAnAccountThatSignsIn() throws Exception {
		start();
		click(R.id.layoutProfile);
		// On the profile's sign-in screen, register opens the form; on the form the same id sends
		// it.
		click(R.id.register);
		awaitScreen(RegisterFragment.class);
		click(R.id.dealer);
		// Row 1 of each choice dialog is ticked and confirmed; the field then shows the choice
		// after its label.
		choose(GetDealerDialog.class, 1);
		assertTrue(text(R.id.dealer).startsWith("Диллер: "));
		click(R.id.deliveryType);
		choose(GetDeliveryTypeDialog.class, 1);
		assertTrue(text(R.id.deliveryType).startsWith("Способ доставки: "));
		// A blank name and an address without "@" get past the form's own checks, which here stop
		// only the missing password; the server then reports both faults in one dialog.
		type(R.id.name, " ");
		type(R.id.phone, "+7 900 111-22-33");
		type(R.id.email, "new.mail.example");
		click(R.id.register);
		assertEquals("Введите пароль.", error(R.id.password));
		type(R.id.password, "new-pass");
		click(R.id.iconConfirm);
		click(R.id.register);
		await("error dialog", () -> dialogText() != null);
		// The server's reasons are listed one per line, each after " * ", under the quoted
		// heading.
		assertEquals("Ошибка: \"Регистрация не выполнена\":\n * Укажите имя\n * Неверный адрес e-mail", dialogText());

		type(R.id.name, "Новый Клиент");
		type(R.id.email, "new@mail.example");
		click(R.id.register);
		// Success returns to the sign-in form with the new numeric login already filled in, so
		// only the password is typed.
		awaitScreen(AuthFragment.class);
		assertEquals("Вы успешно зарегистрированы. Информация отправлена на email.", ShadowToast.getTextOfLatestToast());
		String login = text(R.id.login);
		assertTrue(login.matches("\\d+"));
		type(R.id.password, "new-pass");
		click(R.id.auth);
		awaitScreen(ProfileFragment.class);
		assertEquals("Вы вошли как Клинет № " + login, text(R.id.login));
	}

	@Test
	public void aRestoredPasswordSignsIn() throws Exception {
		start();
		click(R.id.layoutProfile);
		// The same auth id here opens the sign-in form from the profile tab, where restorePassword
		// is reached.
		click(R.id.auth);
		click(R.id.restorePassword);
		awaitScreen(RestorePasswordFragment.class);
		type(R.id.login, "1003");
		click(R.id.restore);
		awaitScreen(ConfirmRestorePasswordFragment.class);
		assertEquals("Код подтверждения отправлен на client1003@mail.example", ShadowToast.getTextOfLatestToast());
		String password = "restored" + System.nanoTime();
		// The code goes only to the server's log; restoreCode reads the latest one written for
		// this login.
		type(R.id.confirmCode, restoreCode("1003"));
		type(R.id.newPassword, password);
		type(R.id.confirmPassword, password);
		click(R.id.save);
		awaitScreen(AuthFragment.class);
		// Updated only after the new password has been saved, so a later test that signs in as
		// 1003 uses it.
		password1003 = password;
		type(R.id.login, "1003");
		type(R.id.password, password);
		click(R.id.auth);
		awaitScreen(ProfileFragment.class);
		assertEquals("Вы вошли как Клинет № 1003", text(R.id.login));
	}

	@Test
	public void aChangedPasswordKeepsItsUserSignedInAndSignsIn() throws Exception {
		start();
		signInFromProfile("1003", password1003);
		openSettings();
		click(R.id.changePassword);
		awaitScreen(ChangePasswordFragment.class);
		String password = "changed" + System.nanoTime();
		// The change form takes the login and old password as well as the new password twice.
		type(R.id.login, "1003");
		type(R.id.oldPassword, password1003);
		type(R.id.newPassword, password);
		type(R.id.confirmPassword, password);
		click(R.id.save);
		awaitScreen(SettingsFragment.class);
		password1003 = password;
		assertEquals("Пароль изменён", ShadowToast.getTextOfLatestToast());
		click(R.id.layoutProfile);
		awaitScreen(ProfileFragment.class);
		// Waiting for the balance lets the profile finish loading before logout is tapped.
		await("balance", () -> text(R.id.balance).length() > 0);
		click(R.id.logout);
		// Signing in again with the new password shows that the server took it.
		signInFromProfile("1003", password);
	}

	@Test
	public void settingsAreStoredAndClearingThePasswordSignsOut() throws Exception {
		start();
		signInFromProfile("1001", "secret");
		openSettings();
		click(R.id.saveAccount);
		// Both switches are turned on here, and each is stored as a boolean in preferences under
		// its own name.
		click(R.id.saveSearch);
		assertTrue(PreferencesHelper.getInstance().loadBoolean("saveAccount"));
		assertTrue(PreferencesHelper.getInstance().loadBoolean("saveSearch"));

		click(R.id.layoutMain);
		click(R.id.layoutSearchPart);
		awaitScreen(CatalogFragment.class);
		type(R.id.search, "FX1001");
		click(R.id.iconSearch);
		// With saveSearch on, the searched number becomes the first item of the search history.
		assertEquals("FX1001", SearchHistory.getInstance().getItems().get(0).number);

		openSettings();
		assertTrue(((Switch) view(R.id.saveAccount)).isChecked());
		assertTrue(((Switch) view(R.id.saveSearch)).isChecked());
		// Clearing the password signs the user out and removes the stored login, so the profile
		// tab asks to sign in again.
		click(R.id.clearPassword);
		assertFalse(User.getInstance().isAuth());
		assertEquals(null, PreferencesHelper.getInstance().loadString("login"));
		click(R.id.layoutProfile);
		assertTrue(screen() instanceof NoAuthFragment);
	}
}
