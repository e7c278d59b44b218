/*
 * Runs the XML examples of this package, mostly as console programs whose output Console.run
 * captures. The checks cover DOM walking, XPath, a config file, Map-to-XML round trips, XSLT
 * rendering, XMLEncoder and XMLDecoder of an Adresse, and a serializer.
 */
package telvoDor.chap2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.HashMap;

import org.junit.Test;

import testsupport.Console;

public class Chap2Test {

	@Test
	public void beispiel1PrintsTreeAndNodeTypes() throws Exception {
		String out = Console.run(() -> Beispiel1.main(new String[0]));
		assertTrue(out, out.contains("\tElement: users"));
		assertTrue(out, out.contains("Element: #cdata-section"));
		assertTrue(out, out.contains("CDATA    : 4"));
	}

	@Test
	public void beispiel2PrintsEachUser() throws Exception {
		String out = Console.run(() -> Beispiel2.main(new String[0]));
		assertTrue(out, out.contains("-> Attribut 'name' = ali\n-> password = sesam\n-> key = <a&b>"));
	}

	@Test
	public void beispiel3FindsAliByXPath() throws Exception {
		// This test has no assertion; it passes as long as main throws nothing.
		Beispiel3.main(new String[0]);
	}

	@Test
	public void configFileAnswersEntriesAndNullForUnknown() throws Exception {
		ConfigFile config = Environment.getInstance().getConfigFile();
		assertEquals("1099", config.getEntry("port"));
		assertEquals(null, config.getEntry("nix"));
		// Lines with the ConfigFile log prefix are removed, and the program must print nothing
		// else.
		assertEquals("", Console.run(() -> TestConfigFile.main(new String[0])).replaceAll("telvoDor.chap2.ConfigFile: .*\n", ""));
	}

	@Test
	public void mapSurvivesXmlRoundTrip() throws Exception {
		HashMap map = new HashMap();
		Date now = new Date();
		map.put("s", "text");
		map.put("i", Integer.valueOf(7));
		map.put("d", Double.valueOf(1.5));
		map.put("time", now);
		map.put("none", null);
		// The map covers String, Integer, Double, Date and a null value. HashMap.equals needs
		// every key and every value back, each equal to the original.
		assertEquals(map, new XML2MapConverter(new Map2XMLConverter(map).getDocument()).getMap());
		String out = Console.run(() -> TestXML2MapConverter.main(new String[0]));
		assertTrue(out, out.contains("<entry key=\"time\" type=\"java.util.Date\">"));
		assertTrue(out, out.contains("<object class=\"java.util.HashMap\">"));
	}

	@Test
	public void transformerRendersCustomersAsHtmlTable() throws Exception {
		String out = Console.run(() -> TestXMLTransformer.main(new String[0]));
		assertTrue(out, out.contains("<td>Ali</td>"));
	}

	@Test(expected = java.rmi.RemoteException.class)
	public void transformerReportsBrokenXml() throws Exception {
		// "<a>" is not well-formed XML, and the failure must surface as a RemoteException.
		new XMLTransformer().transformWithScript("<a>", "<b/>");
	}

	@Test
	public void adresseIsEncodedAndDecoded() throws Exception {
		java.io.ByteArrayOutputStream xml = new java.io.ByteArrayOutputStream();
		java.beans.XMLEncoder encoder = new java.beans.XMLEncoder(xml);
		encoder.writeObject(new Adresse());
		encoder.close();
		// An Adresse with no properties set is encoded first, and Console.run gets that XML along
		// with the program. The output must then show strasse as Musterweg 1, a value the empty
		// bean did not have.
		String out = Console.run(xml.toString(), () -> XMLDeAndEncoding.main(new String[0]));
		assertTrue(out, out.contains("<void property=\"strasse\">\n   <string>Musterweg 1</string>"));
	}

	@Test
	public void serializerWritesEntry() throws Exception {
		String out = Console.run(() -> XMLSerialization.main(new String[0]));
		assertTrue(out, out.contains("<entry>value</entry>"));
	}
}
