-- Seed data, loaded by the stand-in after schema.sql.
INSERT INTO KONTO VALUES ('ali', 'sesam', 1000);
INSERT INTO KONTO VALUES ('berta', 'geheim', 500);
INSERT INTO KUNDE VALUES (1, 'Herr', 'Ali', 'Baba', 'ali');
INSERT INTO KUNDE VALUES (2, 'Frau', 'Berta', 'Muster', 'berta');
INSERT INTO KATEGORIE VALUES (1, 'Fussball');
INSERT INTO KATEGORIE VALUES (2, 'Tennis');
INSERT INTO QUOTE VALUES (1, 15, 30, 45);
INSERT INTO QUOTE VALUES (2, 20, 25, 30);
INSERT INTO WETTE VALUES (1, 'Heim gegen Gast', 1, 1);
INSERT INTO WETTE VALUES (2, 'Finale', 2, 2);
INSERT INTO ADMINISTRATOR VALUES ('admin', 'admin123');
INSERT INTO users VALUES ('cyteria', 'kurs2004');
